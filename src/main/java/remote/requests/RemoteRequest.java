package remote.requests;

/// Interface that provides listener types
/// related to the remote request of any kind.
public interface RemoteRequest {
    /// The listener on the success of the remote request.
    interface ResultListener {
    }

    /// The listener on the failure of the remote request.
    interface FailureListener {
    }
}
