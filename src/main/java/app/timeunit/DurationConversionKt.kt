/*
 * Converts a count between duration units through TimeUnit.convert, which truncates toward zero
 * and saturates at Long bounds.
 */
package app.timeunit

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

fun convert(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
  return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}
