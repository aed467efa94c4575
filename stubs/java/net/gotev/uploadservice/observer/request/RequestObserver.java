// Stand-in for Android Upload Service 4.x (observer.request.RequestObserver): the subscription of one upload.
package net.gotev.uploadservice.observer.request;

public class RequestObserver {
    private volatile boolean subscribed = true;

    public boolean isSubscribed() {
        return subscribed;
    }
}
