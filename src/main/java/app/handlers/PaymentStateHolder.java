package app.handlers;

import app.download.dao.UserAgentDao;
import app.settings.Settings;
import device.UserAgentProvider;

/** The download settings' user agents: the current one, the stored rows and the app's default. */
public final class PaymentStateHolder {
    public final UserAgentProvider userAgentProvider;
    public final Settings config;
    /**
     * Final and created with the holder, so every step that shares this holder sees the same state
     * object.
     */
    public final PaymentState paymentState = new PaymentState();
    public final UserAgentDao userAgents;

    public PaymentStateHolder(UserAgentProvider userAgentProvider, Settings config, UserAgentDao userAgents) {
        this.userAgentProvider = userAgentProvider;
        this.config = config;
        this.userAgents = userAgents;
    }
}
