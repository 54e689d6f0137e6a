/*
 * Wraps the leader-board screen layout so callers reach its ten named child views as typed final
 * fields. Instances come only from bind. Callers either call bind on an already inflated view or
 * go through the two inflate overloads, which first inflate R.layout.quiz_leader_board_screen.
 * bind looks up every required child in a fixed order and throws on the first one that is absent,
 * so any object it returns has every field set to a non-null view.
 */
package tv.mola.app.molaquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.molaquiz.R;

public final class QuizLeaderBoardScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final TextView claim;

  @NonNull
  public final TextView noRank;

  @NonNull
  public final TextView peringkatA;

  @NonNull
  public final TextView point;

  @NonNull
  public final ConstraintLayout questionbac;

  @NonNull
  public final TextView rank;

  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final TextView selamatKep;

  @NonNull
  public final View viewLeaderBoard;

  /**
   * Private, so the only way to build an instance is through bind and its checks. It only stores
   * the views it is given.
   */
  private QuizLeaderBoardScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull TextView claim, @NonNull TextView noRank,
      @NonNull TextView peringkatA, @NonNull TextView point, @NonNull ConstraintLayout questionbac,
      @NonNull TextView rank, @NonNull RecyclerView rvLeaderBoard, @NonNull TextView selamatKep,
      @NonNull View viewLeaderBoard) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.claim = claim;
    this.noRank = noRank;
    this.peringkatA = peringkatA;
    this.point = point;
    this.questionbac = questionbac;
    this.rank = rank;
    this.rvLeaderBoard = rvLeaderBoard;
    this.selamatKep = selamatKep;
    this.viewLeaderBoard = viewLeaderBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the view is added to a container.
   */
  @NonNull
  public static QuizLeaderBoardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLeaderBoardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot
    // stays false so the view is added at most once, by the step below.
    View root = inflater.inflate(R.layout.quiz_leader_board_screen, parent, false);
    // A true flag with a null parent fails here with NullPointerException, since addView is called
    // on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLeaderBoardScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.claim;
      TextView claim = ViewBindings.findChildViewById(rootView, id);
      if (claim == null) {
        break missingId;
      }

      id = R.id.no_rank;
      TextView noRank = ViewBindings.findChildViewById(rootView, id);
      if (noRank == null) {
        break missingId;
      }

      id = R.id.peringkat_a;
      TextView peringkatA = ViewBindings.findChildViewById(rootView, id);
      if (peringkatA == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.questionbac;
      ConstraintLayout questionbac = ViewBindings.findChildViewById(rootView, id);
      if (questionbac == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rv_leader_board;
      RecyclerView rvLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderBoard == null) {
        break missingId;
      }

      id = R.id.selamat_kep;
      TextView selamatKep = ViewBindings.findChildViewById(rootView, id);
      if (selamatKep == null) {
        break missingId;
      }

      id = R.id.view_leader_board;
      View viewLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (viewLeaderBoard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // even when all ten children were found.
      return new QuizLeaderBoardScreenBinding((ConstraintLayout) rootView, btnClose, claim, noRank,
          peringkatA, point, questionbac, rank, rvLeaderBoard, selamatKep, viewLeaderBoard);
    }
    // id still holds the last id tried. If btn_close and claim were found but no_rank was not, the
    // message names no_rank in package:id/no_rank form, and the children after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
