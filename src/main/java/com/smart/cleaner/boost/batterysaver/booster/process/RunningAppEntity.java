/*
 * Collects a running app's processes under one uid and package, together with a memory size, label
 * and optional ApplicationInfo that callers set. Equality and hashing use only the package name.
 * Sets and maps therefore hold one entry per package, regardless of uid, processes or memory.
 */
package com.smart.cleaner.boost.batterysaver.booster.process;

import android.content.pm.ApplicationInfo;
import android.support.annotation.Nullable;
import android.support.v4.util.ObjectsCompat;

import java.util.ArrayList;
import java.util.List;

public class RunningAppEntity implements PackageIdentifiable {

    private int uid;
    private String packageName;
    /**
     * The pid list and processList are parallel: index i in both describes the same process,
     * because addProcess appends to both together.
     */
    private List<Integer> pids;

    private List<String> processList;

    private long memorySize;
    private String appName;

    @Nullable
    private ApplicationInfo applicationInfo;

    public RunningAppEntity(int uid, String pkg) {
        pids = new ArrayList<>();
        processList = new ArrayList<>();
        this.uid = uid;
        packageName = pkg;
    }

    /**
     * The copy takes the source's list references rather than copies. Adding a process to either
     * object changes both.
     */
    public RunningAppEntity(RunningAppEntity data) {
        this.uid = data.uid;
        this.packageName = data.packageName;
        this.appName = data.appName;
        this.applicationInfo = data.applicationInfo;
        this.processList = data.processList;
        this.pids = data.pids;
        this.memorySize = data.memorySize;
    }

    /**
     * A repeated pid is ignored along with its name. For example, adding (100, "a") twice leaves
     * one entry in each list.
     */
    public void addProcess(int pid, String processName) {
        if (pids.contains(pid)) {
            return;
        }
        pids.add(pid);
        processList.add(processName);
    }

    public List<Integer> getPids() {
        return pids;
    }

    public List<String> getProcessList() {
        return processList;
    }

    public long getMemorySize() {
        return memorySize;
    }

    public void setMemorySize(long memorySize) {
        this.memorySize = memorySize;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getUid() {
        return uid;
    }

    public void setApplicationInfo(@Nullable ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    /**
     * With no ApplicationInfo the app counts as non-system.
     */
    public boolean isSystemApp() {
        if (applicationInfo == null) {
            return false;
        }
        return (this.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? true : false;
    }

    @Nullable
    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == null || !(obj instanceof RunningAppEntity)) {
            return false;
        }

        return ObjectsCompat.equals(((RunningAppEntity) obj).packageName, this.packageName);
    }

    @Override
    public int hashCode() {
        // Requires a non-null package name, which is the only field equals compares.
        return this.packageName.hashCode();
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return "RunningAppEntity{" +
                "uid=" + uid +
                ", packageName='" + packageName + '\'' +
                ", pids=" + pids +
                ", processList=" + processList +
                ", memorySize=" + memorySize +
                ", appName='" + appName + '\'' +
                ", applicationInfo=" + applicationInfo +
                '}';
    }
}
