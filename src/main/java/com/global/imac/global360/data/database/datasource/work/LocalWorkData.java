/*
 * Exposes the stored employee rows by handing back EmpleadosResponseDao.getWorkInfo's Single as
 * is. It keeps no cache, so each subscription reads the database again and sees rows written since
 * the last one.
 */
package com.global.imac.global360.data.database.datasource.work;

import com.global.imac.global360.data.database.dao.EmpleadosResponseDao;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * The work (employee) profiles stored on the device.
 */
public class LocalWorkData {

    private final EmpleadosResponseDao empleadosResponseDao;

    public LocalWorkData(EmpleadosResponseDao empleadosResponseDao) {
        this.empleadosResponseDao = empleadosResponseDao;
    }

    public Single<List<EmpleadosResponse>> getItems() {
        return empleadosResponseDao.getWorkInfo();
    }
}
