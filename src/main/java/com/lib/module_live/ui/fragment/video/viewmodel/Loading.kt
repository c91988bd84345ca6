/*
 * Declares an empty class named Loading with no members or state.
 */
package com.lib.module_live.ui.fragment.video.viewmodel

class Loading
