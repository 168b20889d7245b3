package com.global.imac.global360.data.model.dataclasses.responses;

import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The signed-in user's work accounts: the employee records of the companies they belong to.
 */
@Data
@AllArgsConstructor
public class LoginResponse {
    private List<EmpleadosResponse> empleados;
}
