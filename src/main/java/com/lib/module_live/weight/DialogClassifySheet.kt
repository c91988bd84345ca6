/*
 * Shows a dialog with two four-column grids, one for chosen classes and one for the rest, and
 * hands the chosen list back when it closes. Both ClassifyAdapter instances wrap the same
 * ArrayLists held here. In edit mode, a tap moves an entity by removing it from one list and
 * appending it to the other, then both grids are refreshed. The edit button pushes its flag into
 * both adapters, and every way of closing ends in onDismiss, which passes the selected list to
 * onChange.
 */
package com.lib.module_live.weight

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager

import com.lib.module_live.R
import com.lib.module_live.databinding.DialogSheetClassifyBinding
import com.lib.module_live.entity.VideoClassEntity

class DialogClassifySheet(
    val selected: ArrayList<VideoClassEntity> = arrayListOf(),
    val unSelected: ArrayList<VideoClassEntity> = arrayListOf(),
    val onChange: (ArrayList<VideoClassEntity>) -> Unit = {}
) : DialogFragment() {

    companion object {
        /**
         * Builds the unchosen list from every entry of all, in order, for which selected.contains
         * is false. It copies selected into a new ArrayList so the dialog edits its own list
         * rather than the caller's.
         */
        fun newInstance(
            all: List<VideoClassEntity>,
            selected: List<VideoClassEntity>,
            onChange: (ArrayList<VideoClassEntity>) -> Unit
        ): DialogClassifySheet {
            val unSelected = arrayListOf<VideoClassEntity>()
            for (item in all) {
                if (!selected.contains(item)) {
                    unSelected.add(item)
                }
            }
            return DialogClassifySheet(ArrayList(selected), unSelected, onChange)
        }
    }

    private var isEdit = false
    private var selectedAdapter: ClassifyAdapter? = null
    private var unSelectedAdapter: ClassifyAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialog_fragment)
        // Recreated by the framework after a rotation or process restore, the sheet has lost its
        // classes and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }


    override fun onStart() {
        super.onStart()
        dialog!!.window!!.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // ARGB 0x000000 has zero alpha, so the window background is transparent and only the
            // layout's own drawables show.
            it.setBackgroundDrawable(ColorDrawable(0x000000))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var binding = DialogSheetClassifyBinding.inflate(inflater, container, false)
        binding.rvSelected.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvUnselected.layoutManager = GridLayoutManager(requireContext(), 4)

        selectedAdapter = ClassifyAdapter(selected, true) {
            if (isEdit) {
                //4个置顶类型不可删除
                if (it >= 4){
                    // removeAt returns the entity, which is appended to the end of the other list.
                    // For example, tapping position 5 shifts positions 6 onward down by one.
                    var item = selected.removeAt(it)
                    unSelected.add(item)
                    selectedAdapter?.notifyDataSetChanged()
                    unSelectedAdapter?.notifyDataSetChanged()
                }

            }
        }
        // Any position can move up, with no limit on how many, and the moved entity lands after
        // the last chosen one.
        unSelectedAdapter = ClassifyAdapter(unSelected, false) {
            if (isEdit) {
                var item = unSelected.removeAt(it)
                selected.add(item)
                selectedAdapter?.notifyDataSetChanged()
                unSelectedAdapter?.notifyDataSetChanged()
            }
        }

        binding.rvSelected.adapter = selectedAdapter
        binding.rvUnselected.adapter = unSelectedAdapter

        binding.tvEdit.setOnClickListener {
            isEdit = !isEdit
            selectedAdapter?.isEdit = isEdit
            unSelectedAdapter?.isEdit = isEdit
            if (isEdit) {
                binding.tvEdit.text = "完成"
            } else {
                binding.tvEdit.text = "编辑"
            }
        }

        binding.flTop.setOnClickListener(closeClickListener)
        binding.ivClose.setOnClickListener(closeClickListener)

        return binding.root
    }

    private val closeClickListener = View.OnClickListener {
        dismiss()
    }

    // Runs for the close button, the top area and framework dismissals alike, so the caller
    // receives the selected list as it stands at closing.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onChange.invoke(selected)
    }

}
