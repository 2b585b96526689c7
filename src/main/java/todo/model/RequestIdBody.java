/*
 * Wraps a list of integer ids as a body whose JSON form is an object with one request_id array,
 * for example {"request_id":[4,7]} for ids 4 and 7.
 */
package todo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestIdBody {

    @SerializedName("request_id")
    public List<Integer> requestId;

    public RequestIdBody(List<Integer> requestId) {
        this.requestId = requestId;
    }

    public List<Integer> getRequestId() {
        return requestId;
    }

    public void setRequestId(List<Integer> requestId) {
        this.requestId = requestId;
    }
}
