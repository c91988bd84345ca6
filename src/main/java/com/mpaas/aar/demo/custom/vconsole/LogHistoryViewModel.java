/*
 * Keeps the activity-wide history of interface, page and plugin logs in three lists, each paired
 * with a LiveData<Integer> that tells observers what changed. The add methods append an entry and
 * post its index. The update methods find the newest entry with a matching request id, change it
 * in place and post the negated index. The clear methods empty the list and post null. postValue
 * lets callers report from any thread, and observers receive the value later on the main thread;
 * several posts made before delivery may collapse into the last one.
 */
package com.mpaas.aar.demo.custom.vconsole;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class LogHistoryViewModel extends ViewModel {

	private ArrayList<LogEntity.InterfaceLog> interfaceLogs = new ArrayList<>();

	public MutableLiveData<Integer> interfaceLog = new MutableLiveData<>();

	private ArrayList<LogEntity.PageLog> pageLogs = new ArrayList<>();

	MutableLiveData<Integer> pageLog = new MutableLiveData<>();

	private ArrayList<LogEntity.PluginLog> pluginLogs = new ArrayList<>();

	MutableLiveData<Integer> pluginLog = new MutableLiveData<>();

	/**
	 * Getters return the live lists, not copies, so holders such as the adapter see later changes
	 * directly.
	 */
	public List<LogEntity.InterfaceLog> getInterfaceLogs() {
		return interfaceLogs;
	}

	public ArrayList<LogEntity.PluginLog> getPluginLogs() {
		return pluginLogs;
	}

	public ArrayList<LogEntity.PageLog> getPageLogs() {
		return pageLogs;
	}

	public void addInterface(int requestId, String url, String method, String data) {
		interfaceLogs.add(new LogEntity.InterfaceLog(requestId, url, method, data));
		// Posts the new entry's index; for example, adding the third entry posts 2.
		interfaceLog.postValue(interfaceLogs.size() - 1);
	}

	public boolean onInterfaceChange(int requestId, int code, String result) {
		// Ids of zero or less are never matched. The return value tells the caller whether any
		// entry was updated.
		if (requestId <= 0) {
			return false;
		}
		// Scans from the end so the most recent entry with a repeated id wins; updating entry 4
		// posts -4.
		for (int i = interfaceLogs.size() - 1; i >= 0; i--) {
			LogEntity.InterfaceLog log = interfaceLogs.get(i);
			if (requestId == log.getRequestId()) {
				log.setResult(result);
				log.setCode(code);
				interfaceLog.postValue(-i);
				return true;
			}
		}
		return false;
	}

	public void addPlugin(int requestId, String name, String result) {
		pluginLogs.add(new LogEntity.PluginLog(requestId, name, result));
		pluginLog.postValue(pluginLogs.size() - 1);
	}

	public void upPlugin(int requestId, String result) {
		if (requestId <= 0) {
			return;
		}
		for (int i = pluginLogs.size() - 1; i >= 0; i--) {
			LogEntity.PluginLog log = pluginLogs.get(i);
			if (requestId == log.getRequestId()) {

				// Appends each new result on its own line instead of replacing the earlier one.
				log.setResult(log.getResult() != null ? log.getResult() + "\n" + result : result);
				pluginLog.postValue(-i);
				break;
			}
		}
	}

	public void addPage(String path, String result) {
		pageLogs.add(new LogEntity.PageLog(path, result));
		pageLog.postValue(pageLogs.size() - 1);
	}

	public void clearInterface() {
		interfaceLogs.clear();
		interfaceLog.postValue(null);
	}

	public void clearPlugin() {
		pluginLogs.clear();
		pluginLog.postValue(null);
	}

	public void clearPage() {
		pageLogs.clear();
		pageLog.postValue(null);
	}
}
