/*
 * Holds a question answered with files: the answer is a list of File entries (a URL and a comment)
 * that starts empty. The fileType is fixed at construction, and multiFileType is set separately
 * through varargs.
 */
package com.global.imac.global360.data.model.dataclasses.reports.questions.types;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * Photos or videos as the answer, each with an optional comment.
 */
@Getter
@Setter
public class QuestionFile extends QuestionModel<List<QuestionFile.File>> {

    public enum FILE_TYPE { IMAGE, VIDEO, MULTIPLE }

    private final FILE_TYPE fileType;
    private List<FILE_TYPE> multiFileType = new ArrayList<>();
    private boolean withComment;
    private int minFiles;

    public QuestionFile(FILE_TYPE fileType) {
        this.fileType = fileType;
        answer = new ArrayList<>();
    }

    /**
     * Arrays.asList returns a fixed-size view over the varargs array, so later add or remove calls
     * on this list throw.
     */
    public void setMultiFileType(FILE_TYPE... types) {
        multiFileType = Arrays.asList(types);
    }

    @Data
    public static class File {
        @Expose
        @SerializedName("url")
        private String url;
        @Expose
        @SerializedName("comentario")
        private String comment;
    }
}
