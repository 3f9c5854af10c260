/*
 * Pairs a ListenerSet event that forwards an audio-position-advancing callback with companion
 * helpers that each do one small step. Most helpers append to a caller-owned StringBuilder,
 * mutating it, and then pass the builder's full contents on to a logger, a provider or the caller.
 */
package android.support.v4.media

import android.os.Bundle
import android.os.Parcel
import com.applovin.impl.sdk.x_2
import transform.InputValue
import transform.ValueFunction
import com.applovin.mediation.MaxAdListener
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import settings.AdSettings
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import java.util.HashMap
import java.util.LinkedHashSet

class AnalyticsEventHelper(private val eventTime: AnalyticsListener.EventTime, private val loadEventInfo: Long) : ListenerSet.Event<Any?> {

    /**
     * The cast means any listener that is not an AnalyticsListener throws ClassCastException.
     * eventTime and loadEventInfo are passed through unchanged as the two arguments.
     */
    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).onAudioPositionAdvancing(eventTime, loadEventInfo)
    }

    companion object {
        fun readStringIntoSet(
            parcel: Parcel,
            set: LinkedHashSet<String?>,
            length: Int,
            length1: Int
        ): Int {
            // LinkedHashSet keeps insertion order and ignores a string that is already present,
            // and the set's type allows a null read from the parcel.
            set.add(parcel.readString())
            // The return value ignores what was read and is only the sum of the two lengths, so 3
            // and 4 give 7.
            return length + length1
        }

        fun appendException(e: Exception, stringBuilder: StringBuilder): String {
            stringBuilder.append(e.toString())
            return stringBuilder.toString()
        }

        fun concat3(description: String, type: String?, id: String?): String {
            // A null type or id is appended as the text "null".
            return StringBuilder(description).append(type).append(id).toString()
        }

        fun <T> formatChecked(params: Array<T>, limit: Int, key: String, value: String): String {
            // copyOf(limit) keeps the first limit arguments or pads with nulls. With 3 params and
            // limit 2, only two are passed to the format string key. A negative limit throws.
            val format = String.format(key, *params.copyOf(limit))
            return format
        }

        fun singletonMap(current: String?, type: String?): HashMap<String?, String?> {
            // Returns a new mutable map with one entry, and a null key or value is allowed.
            val singletonMap = HashMap<String?, String?>()
            singletonMap.put(current, type)
            return singletonMap
        }

        fun putStringFromResult(settings: AdSettings, collectionInfo: Bundle, value: String?) {
            // Stores whatever settings.preferences returns for the key under that same key in the
            // Bundle, with null given as the default.
            collectionInfo.putString(value, settings.preferences.getString(value, null))
        }

        fun logListener(
            stringBuilder: StringBuilder,
            listener: MaxAdListener?,
            logger: x_2,
            key: String?
        ) {
            // A null listener is appended as "null" before the whole builder text is sent to
            // logger.b under key.
            stringBuilder.append(listener)
            logger.b(key, stringBuilder.toString())
        }

        fun addAlgorithmFromBuilder(
            stringBuilder: StringBuilder,
            lhs: String?,
            provider: ConfigurableProvider,
            algorithm: String?
        ) {
            stringBuilder.append(lhs)
            // Registers algorithm with the builder contents after lhs is appended, so earlier text
            // in the builder becomes part of the value.
            provider.addAlgorithm(algorithm, stringBuilder.toString())
        }


        fun applyFunction(name: InputValue, function: ValueFunction): Any? {
            return function.apply(name)
        }

        /**
         * Throws NullPointerException on every call, whatever rv is.
         */
        fun throwNull(rv: Any?) {
            throw NullPointerException()
        }
    }
}
