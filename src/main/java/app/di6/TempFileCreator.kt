/*
 * Wraps File.createTempFile as a three-argument function that takes a prefix, a suffix and a
 * target directory and returns the newly created empty file.
 */
package app.di6

object TempFileCreator : Function3<String, String, java.io.File, java.io.File> {
    override fun invoke(
        param1: String,
        param2: String,
        param3: java.io.File
    ): java.io.File {
        var file: java.io.File
        // createTempFile rejects a prefix shorter than three characters and throws IOException if
        // the file cannot be created.
        file = java.io.File.createTempFile(param1, param2, param3)
        return file
    }

}
