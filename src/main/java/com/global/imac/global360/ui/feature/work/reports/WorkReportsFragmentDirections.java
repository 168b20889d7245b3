/*
 * Navigation actions from the work reports screen. Each action builds its arguments up in a map
 * and turns them into a Bundle only when navigation asks for them. The report action's endWorkTime
 * falls back to false when unset, while the rejected reprogramming action's typeRequest is simply
 * left out of the Bundle when unset.
 */
package com.global.imac.global360.ui.feature.work.reports;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.global.imac.global360.R;

import java.util.HashMap;

public class WorkReportsFragmentDirections {
  private WorkReportsFragmentDirections() {
  }

  @NonNull
  public static ActionReportesTrabajoFragmentToWorkReportFragment actionReportesTrabajoFragmentToWorkReportFragment(
      ) {
    return new ActionReportesTrabajoFragmentToWorkReportFragment();
  }

  @NonNull
  public static ActionReportesTrabajoFragmentToRejectedReprogrammingGraph actionReportesTrabajoFragmentToRejectedReprogrammingGraph(
      ) {
    return new ActionReportesTrabajoFragmentToRejectedReprogrammingGraph();
  }

  /**
   * Built empty by the factory method above; setEndWorkTime returns this, so calls chain.
   */
  public static class ActionReportesTrabajoFragmentToWorkReportFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReportesTrabajoFragmentToWorkReportFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionReportesTrabajoFragmentToWorkReportFragment setEndWorkTime(boolean endWorkTime) {
      this.arguments.put("endWorkTime", endWorkTime);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("endWorkTime")) {
        boolean endWorkTime = (boolean) arguments.get("endWorkTime");
        __result.putBoolean("endWorkTime", endWorkTime);
      } else {
        // An unset flag still goes into the Bundle, as false, so the destination always finds the
        // key.
        __result.putBoolean("endWorkTime", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of the graph action that the NavController follows with the Bundle above.
      return R.id.action_reportesTrabajoFragment_to_workReportFragment;
    }

    /**
     * Reads the map directly, not the false default: before setEndWorkTime is called, the null
     * value fails to unbox with a NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public boolean getEndWorkTime() {
      return (boolean) arguments.get("endWorkTime");
    }
  }

  public static class ActionReportesTrabajoFragmentToRejectedReprogrammingGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReportesTrabajoFragmentToRejectedReprogrammingGraph() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionReportesTrabajoFragmentToRejectedReprogrammingGraph setTypeRequest(@NonNull String typeRequest) {
      // @NonNull is not enforced for Java callers, so null is refused here with
      // IllegalArgumentException before it reaches the map.
      if (typeRequest == null) {
        throw new IllegalArgumentException("Argument \"typeRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("typeRequest", typeRequest);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Without setTypeRequest the Bundle stays empty, with no typeRequest key at all.
      if (arguments.containsKey("typeRequest")) {
        String typeRequest = (String) arguments.get("typeRequest");
        __result.putString("typeRequest", typeRequest);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_reportesTrabajoFragment_to_rejectedReprogrammingGraph;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTypeRequest() {
      return (String) arguments.get("typeRequest");
    }
  }
}
