package app.common.regex

/** Whole-string regular expression checks. */
object RegexMatcher {
    @JvmStatic
    fun matches(regex: String, input: CharSequence?): Boolean = input != null && Regex(regex).matches(input)
}
