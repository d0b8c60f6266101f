package pl.com.welmedor.mkierowca.activity.exam.model;

import org.parceler.Parcel;

/**
 * The data of ApiConfigResponse. No screen reads a member of it yet.
 */
@Parcel
public class ApiConfig {
}
