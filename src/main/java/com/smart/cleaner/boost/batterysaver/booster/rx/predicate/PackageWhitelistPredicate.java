/*
 * Predicate over package names: it returns true for a package that is neither one of the five
 * listed names nor under either of the two excluded prefixes. The list is filled once in the
 * static block, and every caller shares it through the singleton.
 */
package com.smart.cleaner.boost.batterysaver.booster.rx.predicate;

import com.smart.cleaner.boost.batterysaver.booster.process.PackageIdentifiable;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * Package Whitelist Predicate
 */

public class PackageWhitelistPredicate implements Predicate {
    private static final PackageWhitelistPredicate INSTANCE = new PackageWhitelistPredicate();
    private static List<String> whitelist = new ArrayList<>();

    static {
        whitelist.add("com.smart.cleaner.boost.batterysaver");
        whitelist.add("com.nice.weather");
        whitelist.add("com.nice.accurate.weather");
        whitelist.add("cm.clean.master.cleaner.booster.cpu.cooler");
        whitelist.add("com.photopro.photocollage");
    }

    public static PackageWhitelistPredicate getInstance() {
        return INSTANCE;
    }

    /**
     * Passes only when all three checks pass. For example, the first listed package and any name
     * starting with "com.litegames" return false, while a name matching none of them returns true.
     */
    public static boolean isPackageAllowed(String packageName) {
        return !whitelist.contains(packageName)
                && !packageName.startsWith("com.vellaria")
                && !packageName.startsWith("com.litegames");
    }

    @Override
    public boolean test(Object o) throws Exception {
        return isAllowed((PackageIdentifiable) o);
    }

    public boolean isAllowed(PackageIdentifiable t) throws Exception {
        return isPackageAllowed(t.getPackageName());
    }
}
