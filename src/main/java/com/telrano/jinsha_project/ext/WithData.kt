/*
 * Wraps a value of type T as a BooleanExt, passing null upward.
 */
package com.telrano.jinsha_project.ext

class WithData<T>(val data: T) : BooleanExt<T>(null)
