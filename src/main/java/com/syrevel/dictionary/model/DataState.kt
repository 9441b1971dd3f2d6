/*
 * Defines a closed set of load states; only Error carries a message.
 */
package com.syrevel.dictionary.model

sealed class DataState{
    object Loading : DataState()
    data class Error(var message: String) : DataState()
    object Success : DataState()
}
