/*
 * Collects app processes from /proc: getRunningProcesses walks the numeric entries, and each
 * Process reads its cmdline for a name and its status for the real uid. Only app uids with a
 * non-empty name are kept. A process that exits during the scan throws in its constructor and is
 * left out, so the list is a snapshot.
 */
package com.smart.cleaner.boost.batterysaver.booster.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the running app processes from /proc (readable below API 24).
 */
public final class ProcessManager {

    /**
     * Apps run with uids from 10000 to 19999; lower uids are the system's.
     */
    private static final int FIRST_APP_UID = 10000;
    private static final int LAST_APP_UID = 19999;

    private ProcessManager() {
    }

    public static List<Process> getRunningProcesses() {
        List<Process> processes = new ArrayList<>();
        // listFiles gives null when /proc cannot be listed; the caller then gets an empty list
        // rather than null.
        File[] dirs = new File("/proc").listFiles();
        if (dirs == null) {
            return processes;
        }
        for (File dir : dirs) {
            // Only all-digit names are process ids, so other entries are skipped before parseInt
            // could fail on them.
            if (!dir.isDirectory() || !dir.getName().matches("\\d+")) {
                continue;
            }
            try {
                Process process = new Process(Integer.parseInt(dir.getName()));
                // A status file without a Uid line leaves uid at -1, which fails the range, and a
                // blank cmdline gives an empty name, so both drop out.
                if (process.uid >= FIRST_APP_UID && process.uid <= LAST_APP_UID && !process.name.isEmpty()) {
                    processes.add(process);
                }
            } catch (Exception e) {
                // The process ended or its files are not readable.
            }
        }
        return processes;
    }

    private static String readFirstLine(String path) throws Exception {
        BufferedReader reader = new BufferedReader(new FileReader(path));
        try {
            String line = reader.readLine();
            return line == null ? "" : line;
        } finally {
            reader.close();
        }
    }

    public static class Process {

        public final int pid;

        public final int uid;

        /**
         * From cmdline, e.g. "com.example.app:remote".
         */
        final String name;

        Process(int pid) throws Exception {
            this.pid = pid;
            // The arguments are separated by NUL; the first is the process name.
            String cmdline = readFirstLine("/proc/" + pid + "/cmdline");
            // For "com.example.app:remote\0arg" the NUL is at index 22, which keeps
            // "com.example.app:remote"; with no NUL the whole line is used.
            int end = cmdline.indexOf('\0');
            this.name = (end < 0 ? cmdline : cmdline.substring(0, end)).trim();
            int uid = -1;
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/status"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("Uid:")) {
                        // The line reads like "Uid:\t10123\t10123\t10123\t10123"; the first
                        // number, the real uid, is taken, e.g. 10123.
                        uid = Integer.parseInt(line.substring(4).trim().split("\\s+")[0]);
                        break;
                    }
                }
            } finally {
                reader.close();
            }
            this.uid = uid;
        }

        /**
         * The process name without its ":suffix".
         */
        public String getPackageName() {
            // "com.example.app:remote" gives "com.example.app"; a name without a colon is returned
            // whole.
            int colon = name.indexOf(':');
            return colon < 0 ? name : name.substring(0, colon);
        }
    }
}
