/*
 * A named Executor type, so injection can bind one implementation.
 */
package com.smart.cleaner.boost.batterysaver.booster.repository;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {

}
