package com.telrano.jinsha_project.ext

/** Base of WithData: a value carried on from a Boolean branch, or none. */
open class BooleanExt<T>(val value: T?)
