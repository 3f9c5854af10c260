/*
 * Groups stateless helpers for dialogs, parcels, logging, provider registration and integer
 * arithmetic. Several append to a caller-supplied StringBuilder, which they leave changed, before
 * using its text. None of them keeps state between calls.
 */
package android.support.v4.media

import formatting.LongFormatter
import android.app.Dialog
import android.os.Parcel
import android.os.RemoteException
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.zzbzr
import com.ironsource.sdk.utils.Logger
import sink.AlgorithmSink
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import flags.BooleanResultSource
import params.CheckedParams

object MediaHelper {
    /**
     * Hands message and cause to zzbzr.zzh, then returns a fresh RemoteException that carries
     * neither. The caller decides whether to throw it.
     */
    fun createRemoteException(message: String?, cause: Throwable?): RemoteException {
        zzbzr.zzh(message, cause)
        return RemoteException()
    }

    fun showDialogView(dialog: Dialog, attrs: WindowManager.LayoutParams, layoutId: Int): View? {
        // The dialog is shown before its window attributes are replaced. window!! throws if the
        // dialog has no window.
        dialog.show()
        dialog.window!!.attributes = attrs
        return dialog.findViewById<View>(layoutId)
    }

    fun buildExceptionMessage(rv: RecyclerView, stringBuilder: StringBuilder): String {
        // exceptionLabel() is appended to whatever the builder already holds.
        stringBuilder.append(rv.exceptionLabel())
        return stringBuilder.toString()
    }

    fun concatLong(seed: String, long: Long): String {
        return StringBuilder(seed).append(long).toString()
    }

    fun writeSizeAndIterate(collection: MutableSet<*>, parcel: Parcel): MutableIterator<*> {
        // Only the count is written here. The caller must write exactly that many elements from
        // the returned iterator so a reader taking the count first stays aligned.
        parcel.writeInt(collection.size)
        return collection.iterator()
    }

    fun noOp() {

    }

    fun appendFormattedLong(
        index: Long,
        stringBuilder: StringBuilder,
        seed: String?
    ) {
        // The formatted index comes first, then seed, which appears as "null" when absent.
        stringBuilder.append(LongFormatter.format(index))
        stringBuilder.append(seed)
    }

    fun checkAndApply(index: Number, encoding: CheckedParams, data: String?, digest: AlgorithmSink, capacity: Int) {
        // The Int conversion result is discarded, so only capacity reaches digest.accept.
        index.toInt()
        digest.accept(capacity)
    }

    fun logInfo(
        prefix: String,
        hash: String?,
        suffix: String?,
        tag: String?
    ) {
        // Logs prefix, hash and suffix joined in that order, with any null part written as "null".
        Logger.i(
            tag,
            StringBuilder(prefix)
                .append(hash)
                .append(suffix)
                .toString()
        )
    }

    fun addProviderAlgorithm(
        stringBuilder: StringBuilder,
        lhs: String?,
        rhs: String?,
        provider: ConfigurableProvider,
        algorithm: String?
    ) {
        stringBuilder.append(lhs)
        stringBuilder.append(rhs)
        provider.addAlgorithm(algorithm, stringBuilder.toString())
    }

    fun getBooleanChecked(encodedText: BooleanResultSource.Flag, offset: Int, length: String?): Boolean {
        // Returns the flag's value at offset unchanged.
        val result = encodedText.get(offset)
        return result
    }

    fun combineFlags(length2: Int, length1: Int, length: Int): Int {
        // ORs the three values and always sets bit 128, so 1, 2 and 4 give 135.
        return 0 or length2 or length1 or length or 128
    }

    fun computeHash(hash: Int, prime: Int, length: Int, char: Int): Int {
        // With hash 3, prime 31, length 5 and char 2 the result is (93 + 5) * 2 = 196. Large
        // inputs wrap around silently in Int arithmetic.
        return (hash * prime + length) * char
    }
}
