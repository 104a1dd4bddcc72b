package com.jaltevel.networkrunner

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object NetworkRunnerUtil {

    /**
     * Prepare description for multi part body
     * @param description String
     * @return RequestBody?
     */
    fun prepareDescription(description: String): RequestBody? {
        return RequestBody.create(MultipartBody.FORM, description)
    }

    /**
     * Prepare Multi part body from file path
     * @param partName String
     * @param filepath String
     * @return MultipartBody.Part?
     */
    fun prepareMultiPartBody(partName: String, filepath: String): MultipartBody.Part? {
        val file = File(filepath)
        // The file is read only when the request is sent, so a missing path fails then, not here.
        // The wildcard type claims no specific format for the upload.
        val requestFile = RequestBody.create(MediaType.parse("*/*"), file)
        // Only the file's own name is sent as the filename, never its directories.
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * Prepare multipart body for file
     * @param partName String
     * @param file File
     * @return MultipartBody.Part?
     */
    fun prepareMultiPartBody(partName: String, file: File): MultipartBody.Part? {
        val requestFile = RequestBody.create(MediaType.parse("*/*"), file)
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }
}
