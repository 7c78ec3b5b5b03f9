/*
 * Three signals for the subject screen: next, previous, and a check-version click.
 */
package com.gartetec.goat.features.ui.subject

enum class SubjectState { NEXT, PREVIOUS, CHECK_VERSION_CLICKED }
