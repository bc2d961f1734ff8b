/*
 * Subclasses FileProvider without changes, so it can be declared as a provider class of its own.
 */
package com.telrano.jinsha_project.weight.provider;

import androidx.core.content.FileProvider;

public class FileProviderPicture extends FileProvider {
}
