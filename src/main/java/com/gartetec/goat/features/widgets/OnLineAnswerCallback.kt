package com.gartetec.goat.features.widgets

/**
 * The result listener of a LinkLineView.
 */
interface OnLineAnswerCallback
