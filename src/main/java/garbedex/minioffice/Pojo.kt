package garbedex.minioffice

/**
 * One menu entry: its picture, its title and the raw article it opens ("-1" marks an ad slot).
 */
class Pojo(
    val imageResId: Int,
    val textResId: Int,
    var rawFileName: String? = null
)
