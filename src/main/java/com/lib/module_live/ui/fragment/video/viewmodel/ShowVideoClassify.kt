/*
 * Bundles a list of video class entities, a mutable selected list and an edit flag.
 */
package com.lib.module_live.ui.fragment.video.viewmodel

import com.lib.module_live.entity.VideoClassEntity

class ShowVideoClassify(val data: List<VideoClassEntity>, val selected: ArrayList<VideoClassEntity>, val isEdit: Boolean)
