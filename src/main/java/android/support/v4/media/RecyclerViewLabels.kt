package android.support.v4.media

import androidx.recyclerview.widget.RecyclerView

// RecyclerView's own exceptionLabel() is package-private; this builds the same text from its public state.
internal fun RecyclerView.exceptionLabel(): String =
    " " + this + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + context
