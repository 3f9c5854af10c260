/*
 * Tracks outgoing HTTP requests and dispatches each to one of two NetworkCore executors by
 * priority. addRequest records the request in a concurrent set, stamps it with a rising sequence
 * number, submits a RequestTask to the immediate executor for IMMEDIATE priority or to the network
 * executor otherwise, and stores the returned Future on the request.
 */
package app.image.cache;

import network.NetworkCore;

import request.HttpClient;
import com.bumptech.glide.Priority;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestManager {
    public static RequestManager instance;

    /**
     * Backed by a ConcurrentHashMap so requests can be added from any thread; a request equal to
     * one already present is kept once.
     */
    public final Set<HttpClient> requests = Collections.newSetFromMap(
            new ConcurrentHashMap<HttpClient, Boolean>());
    /**
     * Starts at 0, so the first request added gets sequence number 1.
     */
    public final AtomicInteger nextId = new AtomicInteger();


    /**
     * Lazily creates the shared manager; the second check inside the class lock lets only one
     * thread construct it.
     */
    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }


    public void addRequest(HttpClient request) {
        try {
            requests.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // submit to the executor matching the request priority
            request.sequenceNumber = nextId.incrementAndGet();
            // Compared by reference, so any other priority, including null, goes to the network
            // executor.
            if (request.priority == Priority.IMMEDIATE) {
                Future<?> immediateResult = NetworkCore.getInstance().executors.immediateExecutor.submit(new RequestTask(request));
                request.future = immediateResult;
            } else {
                Future<?> lowResult = NetworkCore.getInstance().executors.networkExecutor.submit(new RequestTask(request));
                request.future = lowResult;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
