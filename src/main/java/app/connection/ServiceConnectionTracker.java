/*
 * Keeps one shared tracker that binds and unbinds services through a Context and records each
 * bound ServiceConnection that is not an I_2. Binding refuses a component in a stopped package and
 * drops the record again if binding fails. Unbinding unbinds the recorded object and clears its
 * record, while unknown or I_2 connections go straight to the Context.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import o2.A_2;
import o2.I_2;

import u2.b_2;

public final class ServiceConnectionTracker
{
    public static final Object lock = new Object();
    /**
     * Must stay volatile so the double-checked test in getInstance never sees a partly built
     * tracker from another thread.
     */
    public static volatile ServiceConnectionTracker instance;
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public ServiceConnectionTracker()
    { }

    /**
     * Creates the tracker at most once: the second null check inside the lock stops two racing
     * threads from each building one.
     */
    public static ServiceConnectionTracker getInstance() {
        if (ServiceConnectionTracker.instance == null) {
            final Object lock = ServiceConnectionTracker.lock;
            synchronized (lock) {
                if (ServiceConnectionTracker.instance == null) {
                    ServiceConnectionTracker.instance = new ServiceConnectionTracker();
                }
            }
        }
        final ServiceConnectionTracker instance = ServiceConnectionTracker.instance;
        A_2.i(instance);
        return instance;
    }

    /**
     * The context's class name serves only as a label in the duplicate-binding warning; passing no
     * executor always selects the three-argument Context.bindService.
     */
    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // A connection never recorded, or an I_2, is unbound directly; the three caught exceptions
        // are swallowed, so unbinding an unknown or already unbound connection does not raise
        // them.
        if ((serviceConnection instanceof I_2) || !connections.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                return;
            }
        }
        try {
            ServiceConnection serviceConnection2 = (ServiceConnection) connections.get(serviceConnection);
            try {
                context.unbindService(serviceConnection2);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                return;
            }
        } finally {
            connections.remove(serviceConnection);
        }
    }

    public final boolean bindServiceInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean bound;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 2097152 is the FLAG_STOPPED bit of the target's ApplicationInfo
                if ((b_2.a(context).b(0, packageName).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (!(serviceConnection instanceof I_2)) {
            ConcurrentHashMap concurrentHashMap = connections;
            ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            // The map compares keys with equals, so binding the very same object again returns
            // itself and logs nothing; only a different but equal connection triggers the warning,
            // and the earlier object stays recorded.
            if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, str, intent.getAction()}));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload of bindService exists only from API 29, so older devices
                // and calls without an executor use the classic overload.
                if (Build.VERSION.SDK_INT < 29 || executor == null) {
                    bound = context.bindService(intent, serviceConnection, i);
                } else {
                    bound = context.bindService(intent, i, executor, serviceConnection);
                }
            } catch (Throwable e) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw e;
            }
            // Removing the record here means a later unbindService sees an unknown connection and
            // calls the Context directly.
            if (!bound) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                return false;
            }
            return bound;
        } else {
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT < 29 || executor == null) {
                bound = context.bindService(intent, serviceConnection, i);
            } else {
                bound = context.bindService(intent, i, executor, serviceConnection);
            }
            return bound;
        }
    }
}
