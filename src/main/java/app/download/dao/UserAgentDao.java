/*
 * Declares an observable read of all PaymentRequest rows, plus single insert, single delete and
 * array insert.
 */
package app.download.dao;

import androidx.room.z_2;

import entity.PaymentRequest;
import androidx.lifecycle.LiveData;

public interface UserAgentDao {

    LiveData getAll();

    void insert(PaymentRequest userAgents);

    void delete(PaymentRequest userAgents);

    void insertAll(PaymentRequest[] users);
}
