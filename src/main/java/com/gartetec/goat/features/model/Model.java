/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.gartetec.goat.features.model;

public final class Model {}
