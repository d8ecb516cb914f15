package com.allelin.sdui.sdk.theme.util

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.UnsupportedEncodingException

internal class FileManager {
    /**
     * A tag
     * used for logging purposes, the simple name of this class
     * */
    private val tag = FileManager::class.simpleName

    /**
     * Reads the whole text of a file
     * @param filePath the path of the file
     * @return the file contents, or null if the file could not be read
     * */
    private suspend fun readFile(filePath: String): String? = withContext(Dispatchers.IO) {
        // FileNotFoundException and UnsupportedEncodingException extend IOException, so they are
        // caught first. In the other order the IOException branch would take them and hide their
        // specific messages.
        return@withContext try {
            File(filePath).readText()
        } catch (f: FileNotFoundException) {
            Log.e(tag, "File Not found exception, " + f.message)
            null
        } catch (u: UnsupportedEncodingException) {
            Log.e(tag, "UnsupportedEncodingException exception, " + u.message)
            null
        } catch (i: IOException) {
            Log.e(tag, "IOException exception, " + i.message)
            null
        }
    }

    /**
     * Get parsed object from a json file
     * @param filePath path of the json file
     * @param className class to parse the file in to
     * @return T object of type T, or null if reading or parsing failed
     * */
    internal suspend fun <T> parseJsonFileToObject(filePath: String, className: Class<T>): T? {
        // Stays null when the file can't be read or a caught parse error fires, so callers get the
        // same null for both cases.
        var jsonObject: T? = null
        // Parsing also runs on the IO dispatcher, keeping it off the caller's thread.
        withContext(Dispatchers.IO) {
            val readFile = readFile(filePath)
            // A null here was already logged by readFile.
            if (readFile != null) {
                try {
                    jsonObject = Gson().fromJson(
                        readFile, className
                    )
                } catch (u: JsonSyntaxException) {
                    Log.e(tag, "Theme data from local file is not available")
                    u.printStackTrace()
                } catch (m: MalformedJsonException) {
                    Log.e(tag, "MalformedJsonException exception, " + m.message)
                } catch (i: IOException) {
                    Log.e(tag, "IOException exception, " + i.message)
                }
            }
        }
        return jsonObject
    }
}
