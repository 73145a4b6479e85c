/*
 * Holds one address record as both a Room row and a Gson model. Each field pairs a JSON key with
 * an admd_ column, so a record parsed from JSON can go straight to DaoAddressMasterData.insert.
 * Each record carries tambon, district and province ids with _th and _en names, plus a postal
 * code.
 */
package com.tallaro.th.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * admd_id takes the JSON _id and is never generated, so inserting the same record twice conflicts;
 * every other column accepts null.
 */
@Entity(tableName = "AddressMasterData")
data class EntityAddressMasterData(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "admd_id")
    @SerializedName("_id")
    var id: String,

    @ColumnInfo(name = "admd_tambon_id")
    @SerializedName("tambon_id")
    var tamBonId: String?,

    @ColumnInfo(name = "admd_tambon_th")
    @SerializedName("tambon_th")
    var tamBonTH: String?,

    @ColumnInfo(name = "admd_tambon_en")
    @SerializedName("tambon_en")
    var tamBonEN: String?,

    @ColumnInfo(name = "admd_postalcode")
    @SerializedName("postcode")
    var postalCode: String?,

    @ColumnInfo(name = "admd_district_id")
    @SerializedName("district_id")
    var districtId: String?,

    @ColumnInfo(name = "admd_district_th")
    @SerializedName("district_th")
    var districtTH: String?,

    @ColumnInfo(name = "admd_district_en")
    @SerializedName("district_en")
    var districtEN: String?,

    @ColumnInfo(name = "admd_province_id")
    @SerializedName("province_id")
    var provinceId: String?,

    @ColumnInfo(name = "admd_province_th")
    @SerializedName("province_th")
    var provinceTH: String?,

    @ColumnInfo(name = "admd_province_en")
    @SerializedName("province_en")
    var provinceEN: String?
)
