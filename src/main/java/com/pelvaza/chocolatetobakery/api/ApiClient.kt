package com.pelvaza.chocolatetobakery.api

object ApiClient {
    object ImageURL {
        // The image server: on this machine, the files of stubs/ served on port 8000 (see README).
        const val BASE_URL = "http://localhost:8000/"
    }
}
