package app.productlist

import java.io.File

internal class TempFileEmitter(
    private val tempFileFactory: (String, String, File) -> File,
    private val eventSink: Session
) : kotlin.jvm.functions.Function1<File, File> {
    operator override fun invoke(fileDescriptor: File): File {
        return tempFileFactory(
            "SELVEREL_TEMP",
            ".jpg",
            fileDescriptor
        ).also { eventSink.imageUriSubject.onNext("file://${it.absolutePath}") }
    }
}
