/*
 * An empty marker with no state; Unit3DataState.onLoading wraps a new one as its loading case.
 */
package com.dalmevia.tradepublish

class Loading
