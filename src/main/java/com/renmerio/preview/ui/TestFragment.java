/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.renmerio.preview.ui;

class TestFragment {}
