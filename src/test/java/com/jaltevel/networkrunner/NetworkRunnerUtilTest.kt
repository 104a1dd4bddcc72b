/*
 * Checks that NetworkRunnerUtil builds OkHttp multipart pieces: a plain description body, and file
 * parts made from a path or a File. Each test writes a body into an okio Buffer to read back the
 * bytes that would be sent.
 */
package com.jaltevel.networkrunner

import java.io.File
import java.io.FileNotFoundException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

import okio.Buffer

class NetworkRunnerUtilTest {

    @Test
    fun descriptionIsFormText() {
        val body = NetworkRunnerUtil.prepareDescription("hello")!!
        // Only the part before ";" is compared, so any parameters after the media type are
        // ignored.
        assertEquals("multipart/form-data", body.contentType().toString().substringBefore(";"))
        assertEquals("hello", Buffer().also { body.writeTo(it) }.readUtf8())
    }

    @Test
    fun filePartFromPathAndFile() {
        val file = File.createTempFile("upload", ".txt").apply { writeText("data") }
        // Both overloads must give the same header and content.
        for (part in listOf(NetworkRunnerUtil.prepareMultiPartBody("doc", file.path)!!,
                NetworkRunnerUtil.prepareMultiPartBody("doc", file)!!)) {
            assertEquals("form-data; name=\"doc\"; filename=\"${file.name}\"",
                    part.headers()!!.get("Content-Disposition"))
            assertEquals("data", Buffer().also { part.body().writeTo(it) }.readUtf8())
        }
    }

    @Test
    fun missingPathFailsOnlyWhenWritten() {
        val part = NetworkRunnerUtil.prepareMultiPartBody("doc", "/no/such/file")!!
        // Building the part succeeds, and the missing file only fails once writeTo reads it.
        assertFailsWith<FileNotFoundException> { part.body().writeTo(Buffer()) }
    }
}
