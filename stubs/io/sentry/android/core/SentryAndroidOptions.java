// Stands in for an internal class of the Sentry Android SDK 7.3.0 build the app shipped (sentry-android-core is not served): the Android options the app's merged callback reads from the manifest metadata (a setter with no getter keeps nothing).
package io.sentry.android.core;

import java.util.ArrayList;
import java.util.List;

import io.sentry.ILogger;
import io.sentry.NoOpLogger;
import io.sentry.SentryLevel;

public class SentryAndroidOptions extends io.sentry.l2_2 {
    private ILogger logger = NoOpLogger.getInstance();
    private SentryLevel diagnosticLevel = SentryLevel.DEBUG;
    private io.sentry.protocol.n_2 sdkVersion;
    private final List<String> inAppIncludes = new ArrayList<>();
    private String dsn, environment, release, proguardUuid, distinctId;
    private Double sampleRate, tracesSampleRate, profilesSampleRate;
    private long anrTimeoutIntervalMillis = 5000, sessionTrackingIntervalMillis = 30000;
    private boolean debug, anrEnabled = true, anrReportInDebug, attachScreenshot, attachThreads, collectAdditionalContext = true,
            activityLifecycleBreadcrumbs = true, activityLifecycleTracingAutoFinish = true, appComponentBreadcrumbs = true,
            autoActivityLifecycleTracing = true, autoSessionTracking = true,
            ndk = true, scopeSync = true, systemEventBreadcrumbs = true, uncaughtExceptionHandler = true,
            userInteractionBreadcrumbs = true, userInteractionTracing, profilingEnabled, sendClientReports = true,
            sendDefaultPii, traceSampling = true;

    public ILogger getLogger() { return logger; }
    /**
     * Sentry itself wraps a non-null logger in a DiagnosticLogger that drops messages below
     * diagnosticLevel or when debug is off; here the logger is kept bare, so neither setting
     * filters anything.
     */
    public void setLogger(ILogger logger) { this.logger = logger != null ? logger : NoOpLogger.getInstance(); }
    public SentryLevel getDiagnosticLevel() { return diagnosticLevel; }
    public void setDiagnosticLevel(SentryLevel level) { this.diagnosticLevel = level; }
    public io.sentry.protocol.n_2 getSdkVersion() { return sdkVersion; }
    public void setSdkVersion(io.sentry.protocol.n_2 sdkVersion) { this.sdkVersion = sdkVersion; }
    public void addInAppInclude(String include) { inAppIncludes.add(include); }
    public void setTracePropagationTargets(List<String> targets) { }
    public String getDsn() { return dsn; }
    public void setDsn(String dsn) { this.dsn = dsn; }
    public String getEnvironment() { return environment; }
    public void setEnvironment(String environment) { this.environment = environment; }
    public String getRelease() { return release; }
    public void setRelease(String release) { this.release = release; }
    public String getProguardUuid() { return proguardUuid; }
    public void setProguardUuid(String proguardUuid) { this.proguardUuid = proguardUuid; }
    public String getDistinctId() { return distinctId; }
    public void setDistinctId(String distinctId) { this.distinctId = distinctId; }
    public void setCacheDirPath(String cacheDirPath) { }
    public Double getSampleRate() { return sampleRate; }
    /**
     * Sentry throws IllegalArgumentException for a rate outside 0 to 1; this setter and the other
     * two rate setters take any value.
     */
    public void setSampleRate(Double sampleRate) { this.sampleRate = sampleRate; }
    public Double getTracesSampleRate() { return tracesSampleRate; }
    public void setTracesSampleRate(Double rate) { this.tracesSampleRate = rate; }
    public Double getProfilesSampleRate() { return profilesSampleRate; }
    public void setProfilesSampleRate(Double rate) { this.profilesSampleRate = rate; }
    public void setIdleTimeout(Long idleTimeout) { }
    public long getAnrTimeoutIntervalMillis() { return anrTimeoutIntervalMillis; }
    public void setAnrTimeoutIntervalMillis(long millis) { this.anrTimeoutIntervalMillis = millis; }
    public long getSessionTrackingIntervalMillis() { return sessionTrackingIntervalMillis; }
    public void setSessionTrackingIntervalMillis(long millis) { this.sessionTrackingIntervalMillis = millis; }
    public boolean isDebug() { return debug; }
    public void setDebug(boolean v) { debug = v; }
    public boolean isAnrEnabled() { return anrEnabled; }
    public void setAnrEnabled(boolean v) { anrEnabled = v; }
    public boolean isAnrReportInDebug() { return anrReportInDebug; }
    public void setAnrReportInDebug(boolean v) { anrReportInDebug = v; }
    public boolean isAttachScreenshot() { return attachScreenshot; }
    public void setAttachScreenshot(boolean v) { attachScreenshot = v; }
    public boolean isAttachThreads() { return attachThreads; }
    public void setAttachThreads(boolean v) { attachThreads = v; }
    public boolean isCollectAdditionalContext() { return collectAdditionalContext; }
    public void setCollectAdditionalContext(boolean v) { collectAdditionalContext = v; }
    public boolean isEnableActivityLifecycleBreadcrumbs() { return activityLifecycleBreadcrumbs; }
    public void setEnableActivityLifecycleBreadcrumbs(boolean v) { activityLifecycleBreadcrumbs = v; }
    public boolean isEnableActivityLifecycleTracingAutoFinish() { return activityLifecycleTracingAutoFinish; }
    public void setEnableActivityLifecycleTracingAutoFinish(boolean v) { activityLifecycleTracingAutoFinish = v; }
    public boolean isEnableAppComponentBreadcrumbs() { return appComponentBreadcrumbs; }
    public void setEnableAppComponentBreadcrumbs(boolean v) { appComponentBreadcrumbs = v; }
    public void setEnableAppLifecycleBreadcrumbs(boolean v) { }
    public boolean isEnableAutoActivityLifecycleTracing() { return autoActivityLifecycleTracing; }
    public void setEnableAutoActivityLifecycleTracing(boolean v) { autoActivityLifecycleTracing = v; }
    public boolean isEnableAutoSessionTracking() { return autoSessionTracking; }
    public void setEnableAutoSessionTracking(boolean v) { autoSessionTracking = v; }
    public void setEnableFramesTracking(boolean v) { }
    public boolean isEnableNdk() { return ndk; }
    public void setEnableNdk(boolean v) { ndk = v; }
    public boolean isEnableScopeSync() { return scopeSync; }
    public void setEnableScopeSync(boolean v) { scopeSync = v; }
    public boolean isEnableSystemEventBreadcrumbs() { return systemEventBreadcrumbs; }
    public void setEnableSystemEventBreadcrumbs(boolean v) { systemEventBreadcrumbs = v; }
    public boolean isEnableUncaughtExceptionHandler() { return uncaughtExceptionHandler; }
    public void setEnableUncaughtExceptionHandler(boolean v) { uncaughtExceptionHandler = v; }
    public boolean isEnableUserInteractionBreadcrumbs() { return userInteractionBreadcrumbs; }
    public void setEnableUserInteractionBreadcrumbs(boolean v) { userInteractionBreadcrumbs = v; }
    public boolean isEnableUserInteractionTracing() { return userInteractionTracing; }
    public void setEnableUserInteractionTracing(boolean v) { userInteractionTracing = v; }
    /**
     * In Sentry 7 profiling counts as on when profilesSampleRate is above zero, and
     * setProfilingEnabled sets that rate when none is set; here it is a separate flag that the
     * rate does not touch.
     */
    public boolean isProfilingEnabled() { return profilingEnabled; }
    public void setProfilingEnabled(boolean v) { profilingEnabled = v; }
    public boolean isSendClientReports() { return sendClientReports; }
    public void setSendClientReports(boolean v) { sendClientReports = v; }
    public boolean isSendDefaultPii() { return sendDefaultPii; }
    public void setSendDefaultPii(boolean v) { sendDefaultPii = v; }
    public boolean isTraceSampling() { return traceSampling; }
    public void setTraceSampling(boolean v) { traceSampling = v; }
}
