/*
 * Shows one category of console log, chosen by the LogType stored in the fragment arguments, as a
 * RecyclerView. Its adapter reads straight from the activity-scoped LogHistoryViewModel list for
 * that category. onViewCreated picks that list and the matching LiveData. The observer then turns
 * each posted Integer into an adapter notification: null redraws everything, and other values
 * notify a single row. Interface logs get an extra header row at position 0, so their adapter
 * positions are one past the list index, while the other types map positions to indices one to
 * one. Tapping a row expands its detail line, and only one row is expanded at a time.
 */
package com.mpaas.aar.demo.custom.vconsole;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.mpaas.aar.demo.custom.R;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class LogFragment extends Fragment {

	/**
	 * Looks up the RecyclerView and adapter again on every change instead of holding them, so a
	 * notification that arrives while there is no view or adapter is dropped. A null value, which
	 * the clear methods post, goes to onSourceChange. A positive value is passed on as an inserted
	 * position, and any other value as a changed position.
	 */
	private Observer<Integer> observer = new Observer<Integer>() {
		@Override
		public void onChanged(@Nullable Integer integer) {
			View view = getView();
			if (view == null) {
				return;
			}
			RecyclerView logList = view.findViewById(R.id.log_list);
			if (logList == null) {
				return;
			}
			LogAdapter adapter = (LogAdapter) logList.getAdapter();
			if (adapter == null) {
				return;
			}
			if (integer == null) {
				adapter.onSourceChange();
			} else {
				if (integer > 0) {
					adapter.notifyItemInserted(integer);
				} else {
					adapter.notifyItemChanged(integer);
				}
			}
		}
	};

	/**
	 * Stores the type under the "type" key as a Serializable so it survives fragment recreation.
	 * getType reads the same key and needs these arguments to be present.
	 */
	public static LogFragment newInstance(LogType type) {
		LogFragment fragment = new LogFragment();
		Bundle args = new Bundle();
		args.putSerializable("type", type);
		fragment.setArguments(args);
		return fragment;
	}

	private LogType getType() {
		return (LogType) getArguments().getSerializable("type");
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Builds the list in code rather than inflating a layout. The id is set so that
		// onViewCreated and the observer can find the list with findViewById.
		RecyclerView logList = new RecyclerView(requireContext());
		logList.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		logList.setId(R.id.log_list);
		return logList;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		RecyclerView logList = view.findViewById(R.id.log_list);
		logList.setLayoutManager(new LinearLayoutManager(requireContext()));
		// Scoping the view model to the activity means every LogFragment and NetworkProvider that
		// asks the same activity shares one LogHistoryViewModel and its lists.
		LogHistoryViewModel viewModel = new ViewModelProvider(requireActivity()).get(LogHistoryViewModel.class);
		List<? extends LogEntity> data;
		LogType type = getType();
		switch (type) {
			case INTERFACE:
				data = viewModel.getInterfaceLogs();
				// Using the view lifecycle owner ties the observer to the view's lifetime, so it
				// stops receiving values after the view is destroyed.
				viewModel.interfaceLog.observe(getViewLifecycleOwner(), observer);
				break;
			case PLUGIN:
				data = viewModel.getPluginLogs();
				viewModel.pluginLog.observe(getViewLifecycleOwner(), observer);
				break;
			case PAGE:
				data = viewModel.getPageLogs();
				viewModel.pageLog.observe(getViewLifecycleOwner(), observer);
				break;
			// Any other type gets an empty list and no observer, so the page stays blank.
			default:
				data = new ArrayList<>();
				break;
		}
		// The adapter holds the view model's own list, since the getters return the field itself,
		// so appends are visible at once and the observer only has to trigger a redraw.
		logList.setAdapter(new LogAdapter(type, (List<LogEntity>) data));
	}

	/**
	 * Each lifecycle hook below reports to Tracker before handing on to super.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		Tracker.onHiddenChanged(this, hidden);
		super.onHiddenChanged(hidden);
	}

	@Override
	public void onPause() {
		Tracker.onPause(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		Tracker.onResume(this);
		super.onResume();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		Tracker.setUserVisibleHint(this, isVisibleToUser);
		super.setUserVisibleHint(isVisibleToUser);
	}

	/**
	 * Holds the four text views of an interface row; the same holder type serves both the header
	 * row and the data rows.
	 */
	private static class LogInterfaceViewHolder extends RecyclerView.ViewHolder {

		private final TextView tvName;
		private final TextView tvMethod;
		private final TextView tvStatus;
		private final TextView tvExpand;

		public LogInterfaceViewHolder(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
			super(inflater.inflate(R.layout.item_log_interface, parent, false));
			tvName = itemView.findViewById(R.id.tv_name);
			tvMethod = itemView.findViewById(R.id.tv_method);
			tvStatus = itemView.findViewById(R.id.tv_status);
			tvExpand = itemView.findViewById(R.id.tv_expand);
		}

		void setOnClickListener(View.OnClickListener listener) {
			itemView.setOnClickListener(listener);
		}
	}

	/**
	 * Row holder shared by plugin and page logs: a name line and an expandable detail line.
	 */
	private static class LogPageViewHolder extends RecyclerView.ViewHolder {

		private final TextView tvName;
		private final TextView tvExpand;

		public LogPageViewHolder(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
			super(inflater.inflate(R.layout.item_log_page, parent, false));
			tvName = itemView.findViewById(R.id.tv_name);
			tvExpand = itemView.findViewById(R.id.tv_expand);
		}

		void setOnClickListener(View.OnClickListener listener) {
			itemView.setOnClickListener(listener);
		}
	}

	/**
	 * Renders one of the three lists depending on type. expandIndex is the adapter position of the
	 * single expanded row, or -1 when no row is expanded.
	 */
	private static class LogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		private final LogType type;
		private List<? extends LogEntity> data;
		private LayoutInflater inflater;
		private int expandIndex = -1;

		LogAdapter(LogType type, List<? extends LogEntity> data) {
			this.type = type;
			this.data = data;
		}

		@Override
		public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
			super.onAttachedToRecyclerView(recyclerView);
			// The inflater is captured here because onCreateViewHolder needs it, and the adapter
			// is attached before any holder is created.
			inflater = LayoutInflater.from(recyclerView.getContext());
		}

		/**
		 * Called after a clear, it resets expandIndex if it now points past the list, then redraws
		 * everything. For example, with expandIndex 3 and an emptied list, 3 >= 0, so expandIndex
		 * becomes -1.
		 */
		public void onSourceChange() {
			if (expandIndex >= data.size()) {
				expandIndex = -1;
			}
			notifyDataSetChanged();
		}

		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			// getItemViewType returns 1 only for INTERFACE, so this branch builds interface
			// holders and the other branch builds page holders.
			if (viewType == 1) {
				final LogInterfaceViewHolder viewHolder = new LogInterfaceViewHolder(inflater, parent);
				viewHolder.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						QAPMActionInstrumentation.onClickEventEnter(v, this);
						Tracker.onClick(v);
						// Reads the position at click time because a recycled holder may now show
						// a different row. Position 0 is the header and never expands.
						int position = viewHolder.getAdapterPosition();
						if (position == 0) {
							QAPMActionInstrumentation.onClickEventExit();
							return;
						}
						// Tapping the expanded row collapses it. Tapping another row moves the
						// expansion there and redraws both rows: with expandIndex 2, tapping row 5
						// sets expandIndex to 5 and refreshes rows 5 and 2.
						if (position == expandIndex) {
							expandIndex = -1;
							notifyItemChanged(position);
						} else {
							int preIndex = expandIndex;
							expandIndex = position;
							notifyItemChanged(position);
							if (preIndex != -1) {
								notifyItemChanged(preIndex);
							}
						}
						QAPMActionInstrumentation.onClickEventExit();
					}
				});
				return viewHolder;
			} else {
				final LogPageViewHolder viewHolder = new LogPageViewHolder(inflater, parent);
				viewHolder.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						QAPMActionInstrumentation.onClickEventEnter(v, this);
						Tracker.onClick(v);
						// Same toggle as the interface rows, but with no header every position can
						// expand.
						int position = viewHolder.getAdapterPosition();
						if (position == expandIndex) {
							expandIndex = -1;
							notifyItemChanged(position);
						} else {
							int preIndex = expandIndex;
							expandIndex = position;
							notifyItemChanged(position);
							if (preIndex != -1) {
								notifyItemChanged(preIndex);
							}
						}
						QAPMActionInstrumentation.onClickEventExit();
					}
				});
				return viewHolder;
			}
		}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
			if (type == LogType.INTERFACE) {
				LogInterfaceViewHolder viewHolder = (LogInterfaceViewHolder) holder;
				// Position 0 is the fixed column header, with the detail line hidden.
				if (position == 0) {
					viewHolder.tvName.setText("名称");
					viewHolder.tvMethod.setText("方法");
					viewHolder.tvStatus.setText("状态");
					viewHolder.tvExpand.setText("");
					viewHolder.tvExpand.setVisibility(View.GONE);
				} else {
					// Subtracting one skips the header, so position 1 shows list entry 0.
					LogEntity.InterfaceLog log = (LogEntity.InterfaceLog) data.get(position - 1);
					viewHolder.tvName.setText(log.getUrl());
					viewHolder.tvMethod.setText(log.getMethod());
					viewHolder.tvStatus.setText(String.valueOf(log.getCode()));
					// Both branches set the text and the visibility because recycled holders keep
					// whatever state the previous row left.
					if (position == expandIndex) {
						viewHolder.tvExpand.setText(log.getExpand());
						viewHolder.tvExpand.setVisibility(View.VISIBLE);
					} else {
						viewHolder.tvExpand.setText("");
						viewHolder.tvExpand.setVisibility(View.GONE);
					}
				}
			} else {
				LogPageViewHolder viewHolder = (LogPageViewHolder) holder;
				String name;
				String expand;
				// Plugin and page logs share one holder and differ only in which field is shown as
				// the name.
				if (type == LogType.PLUGIN) {
					LogEntity.PluginLog log = (LogEntity.PluginLog) data.get(position);
					name = log.getName();
					expand = expandIndex == position ? log.getExpand() : "";
				} else {
					LogEntity.PageLog log = (LogEntity.PageLog) data.get(position);
					name = log.getPath();
					expand = expandIndex == position ? log.getExpand() : "";
				}
				viewHolder.tvName.setText(name);
				viewHolder.tvExpand.setText(expand);
				viewHolder.tvExpand.setVisibility(expandIndex == position ? View.VISIBLE : View.GONE);
			}
		}

		@Override
		public int getItemCount() {
			// One extra item for the interface header: three logs give four rows.
			return type == LogType.INTERFACE ? data.size() + 1 : data.size();
		}

		@Override
		public int getItemViewType(int position) {
			return type == LogType.INTERFACE ? 1 : 2;
		}
	}
}
