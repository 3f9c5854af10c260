package imagecache

/** Glide's disk cache strategy, under the name the Kotlin screens use. */
typealias DiskCachePolicy = com.bumptech.glide.load.engine.DiskCacheStrategy
