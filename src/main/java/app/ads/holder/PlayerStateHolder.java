package app.ads.holder;

/** The player state an ad player is built with (the DI factories provide one); nothing reads from it. */
public final class PlayerStateHolder {
}
