/*
 * Maps one row of the branch_recent Room table to the domain BranchAvailableModel; the row keeps a
 * branch id, its name and a registration date under a separate integer key, and Lombok's @Data
 * supplies the accessors for the private columns.
 */
package com.global.imac.global360.data.local.room.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.global.imac.global360.domain.model.analytics.BranchAvailableModel;

import lombok.Data;

@Entity(tableName = "branch_recent")
@Data
public class BranchRecentEntity {

    @PrimaryKey
    @ColumnInfo(name = "id")
    Integer id=null;

    @ColumnInfo(name = "id_branch")
    private int idBranch;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "date_register")
    private String dateRegister;


    /**
     * Copies only idBranch, as the model's id, and name; the row key and dateRegister are dropped,
     * so two rows for the same branch give models with the same id and name.
     */
    public BranchAvailableModel toBranchAvailableModel(){
        BranchAvailableModel branchAvailableModel = new BranchAvailableModel();
        branchAvailableModel.setId(this.idBranch);
        branchAvailableModel.setName(this.name);

        return branchAvailableModel;
    }


}
