/*
 * Holds app-wide constants: the language choices, a table name, three identifiers listed as
 * recommended, and the base address for the recommendations server.
 */
package garbedex.minioffice

object Constants {

    /**
     * Each pair is a language code and a display name written in Russian; "iw" and "in" are the
     * legacy Java locale codes for Hebrew and Indonesian, so they match what older Locale APIs
     * report.
     */
    val languages = listOf(
        Pair("ru", "Русский"),
        Pair("en", "Английский"),
        Pair("cs", "Чешский"),
        Pair("de", "Немецкий"),
        Pair("es", "Испанский"),
        Pair("fr", "Французский"),
        Pair("it", "Итальянский"),
        Pair("pl", "Польский"),
        Pair("ro", "Румынский"),
        Pair("tr", "Турецкий"),
        Pair("ar", "Арабский"),
        Pair("ko", "Корейский"),
        Pair("ja", "Японский"),
        Pair("th", "Тайский"),
        Pair("in", "Индонезийский"),
        Pair("hr", "Хорватский"),
        Pair("nl", "Нидерландский"),
        Pair("el", "Греческий"),
        Pair("fa", "Персидский"),
        Pair("pt", "Португальский"),
        Pair("vi", "Въетнамский"),
        Pair("iw", "Иврит"),
        Pair("fi", "Финский"),
        Pair("hu", "Венгерский"),
        Pair("sk", "Словацкий"),
        Pair("sl", "Словенский")
    )

    const val FAVORITE_TABLE_NAME = "Favorites"

    const val RECOMMENDED1 = "skywave.chancellery"
    const val RECOMMENDED2 = "skywave.ideasld"
    const val RECOMMENDED3 = "garbedex.notebook"

    /**
     * Retrofit requires a base URL ending in "/", so the trailing slash must stay when this
     * changes.
     */
    const val SERVER_ADDRESS_RECOMMENDED = "http://203.0.113.10:8080/recommended/"
}
