// Stand-in for the SDK's HTTP client library (com.friendtimes.http): one file of a multipart
// upload, sent as the form part named key.
package com.friendtimes.http.config;

import java.io.File;

public class FileInput {
    public final String key;
    /** Where the file lies; the part itself is named after the file. */
    public final String path;
    public final File file;

    public FileInput(String key, String path, File file) {
        this.key = key;
        this.path = path;
        this.file = file;
    }
}
