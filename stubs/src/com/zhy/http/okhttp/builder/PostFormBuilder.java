// Stand-in for okhttputils (com.zhy:okhttputils), not served here.
package com.zhy.http.okhttp.builder;

import java.io.File;

/** Only its FileInput (one file part of a form post) is used here. */
public class PostFormBuilder {

    public static class FileInput {
        public String key;
        public String filename;
        public File file;

        public FileInput(String name, String filename, File file) {
            this.key = name;
            this.filename = filename;
            this.file = file;
        }
    }
}
