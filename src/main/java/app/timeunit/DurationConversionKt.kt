package app.timeunit

fun convert(value: Long, sourceUnit: TimeSpec, targetUnit: TimeSpec): Long {
  // The value is read in sourceUnit, and the result is in targetUnit.
  return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
}
