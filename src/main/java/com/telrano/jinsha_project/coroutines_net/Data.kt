/*
 * Generic wrapper whose data field carries a non-null list of T.
 */
package com.telrano.jinsha_project.coroutines_net

data class Data<T>(
   val data:List<T>
)
