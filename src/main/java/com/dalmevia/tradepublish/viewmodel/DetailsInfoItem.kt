package com.dalmevia.tradepublish.viewmodel

/**
 * One row of a published trade's details: a field name and its shown value.
 */
class DetailsInfoItem(val name: String, val value: String?)
