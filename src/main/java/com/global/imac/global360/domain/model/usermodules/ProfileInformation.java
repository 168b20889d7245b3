package com.global.imac.global360.domain.model.usermodules;

import com.global.imac.global360.data.model.dataclasses.responses.modules360.Perfil360;
import com.global.imac.global360.util.StringsUtils;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Data;

/**
 * The signed-in user's profile as the screens show it.
 */
@Data
public class ProfileInformation {
    private final String id360;
    private final String name;
    private final String fullname;

    /** The stored profile keeps the user's id360 in idUsuario (its `id360` column). */
    public ProfileInformation(Perfil360 profile) {
        this.id360 = profile.getIdUsuario();
        this.name = profile.getNombre();
        this.fullname = Arrays.asList(profile.getNombre(), profile.getApellidoPaterno(), profile.getApellidoMaterno())
                .stream().filter(Objects::nonNull).filter(s -> !StringsUtils.isEmpty(s))
                .collect(Collectors.joining(" "));
    }
}
