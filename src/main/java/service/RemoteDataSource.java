package service;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Suspending contract: submit takes two strings and completes with Unit; check takes two strings
 * and gives a Boolean.
 */
public interface RemoteDataSource {
    Object submit(String str, String str2, Continuation<? super Unit> continuation);

    Object check(String str, String str2, Continuation<? super Boolean> continuation);
}
