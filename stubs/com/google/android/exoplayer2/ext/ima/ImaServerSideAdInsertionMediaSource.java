// Stand-in for ExoPlayer's IMA server-side ad insertion source (exoplayer-ima, not served here): only the type the app's merged callbacks name.
package com.google.android.exoplayer2.ext.ima;

public final class ImaServerSideAdInsertionMediaSource {
}
