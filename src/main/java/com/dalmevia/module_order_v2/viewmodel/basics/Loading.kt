/*
 * Empty marker type that fills the loading slot of Unit3State.
 */
package com.dalmevia.module_order_v2.viewmodel.basics

class Loading
